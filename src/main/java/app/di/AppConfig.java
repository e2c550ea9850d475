package app.di;

import androidx.lifecycle.ConfigBlocks;

import org.koin.core.module.Module;

/**
 * Builds defaultConfig once, on class load, from the app's definition block.
 */
public abstract class AppConfig {
    // Module filled in by the app's definition block when the class is loaded.
    public static final Module defaultConfig;

    static {
        ConfigBlocks block = ConfigBlocks.appModuleBlock;
        Module module = new Module(false);
        // The block fills the module here, before it is published through the final field.
        block.invoke(module);
        defaultConfig = module;
    }
}
