package app.intro;

/** The call-to-action fragment's Kotlin companion object (it holds nothing). */
public final class QuickTourCtaFragmentCompanion {
}
