/*
 * Holds the views of the quick tour's last page, each set once in the constructor. Code can reach
 * the title, the two body texts, the call-to-action button, the guideline and the illustration
 * without looking them up by id; root is the page's top layout.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** The view binding of the quick tour's last page (fragment_quick_tour_cta). */
public final class QuickTourCtaBinding {
    public final ConstraintLayout root;
    public final TextView body1;
    public final TextView body2;
    public final Button ctaButton;
    public final Guideline guideline;
    public final ImageView illustration;
    public final TextView title;

    public QuickTourCtaBinding(ConstraintLayout root, TextView body1, TextView body2, Button ctaButton, Guideline guideline, ImageView illustration, TextView title) {
        this.root = root;
        this.body1 = body1;
        this.body2 = body2;
        this.ctaButton = ctaButton;
        this.guideline = guideline;
        this.illustration = illustration;
        this.title = title;
    }
}
