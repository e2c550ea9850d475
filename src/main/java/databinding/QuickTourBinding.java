package databinding;

/** The quick tour's view bindings as R8 merged them: the activity (kind 0: root, pager in content) and a static page (kind 4). */
public final class QuickTourBinding {
    public final Object root;
    public final Object body;
    public final Object guideline;
    public final Object illustration;
    public final Object content;
    public final int kind;

    public QuickTourBinding(Object root, Object body, Object guideline, Object illustration, Object content, int kind) {
        this.root = root;
        this.body = body;
        this.guideline = guideline;
        this.illustration = illustration;
        this.content = content;
        this.kind = kind;
    }
}
