package app.intro;

/** The quick tour activity's Kotlin companion object (it holds nothing). */
public final class QuickTourActivityCompanion {
}
