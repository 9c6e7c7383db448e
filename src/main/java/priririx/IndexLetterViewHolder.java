/*
 * Bare holder for index-letter rows; binding writes text straight to itemView.
 */
package priririx;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IndexLetterViewHolder extends RecyclerView.ViewHolder
{
    public IndexLetterViewHolder(View view) {
        super(view);
    }
}
