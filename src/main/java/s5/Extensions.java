package s5;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/** Koin's androidContext() and kotlinx.serialization's Json { } builder under the name the definitions import. */
public final class Extensions {
    private Extensions() {
    }

    public static Context androidContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static Json json(Function1<? super JsonBuilder, Unit> block) {
        return JsonKt.Json(Json.Default, block);
    }
}
