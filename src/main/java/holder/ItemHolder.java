package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that shows one item of its adapter. */
public abstract class ItemHolder extends RecyclerView.ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, Object data);
}
