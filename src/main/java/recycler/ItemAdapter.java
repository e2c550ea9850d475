package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter under the name the settings list extends. */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
}
