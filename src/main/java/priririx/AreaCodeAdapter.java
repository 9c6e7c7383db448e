/*
 * Binds country entries to an indexed list: content rows are inflated from one layout and filled
 * with the entity's name and a plus-prefixed calling code, while index-letter title rows use a
 * second layout whose root view is the text itself. The indexable list calls the create methods to
 * build holders and the bind methods to fill them. The content holder looks up its two text views
 * once, so binding does no view lookups.
 */
package priririx;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.lib.utilandview.R;
import com.evnotra.lib.utilandview.dialog.areacodepicker.CountryEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public final class AreaCodeAdapter extends IndexableAdapter<CountryEntity>
{
    public AreaCodeAdapter() {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.l_area_code_item;
        // attachToRoot is false because the RecyclerView adds the row itself, while passing parent
        // still lets the layout's own layout params take effect.
        View view = inflater.inflate(layoutId, parent, false);
        AreaCodeViewHolder holder = new AreaCodeViewHolder(view);
        return holder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.l_index_letter;
        View view = inflater.inflate(layoutId, parent, false);
        IndexLetterViewHolder holder = new IndexLetterViewHolder(view);
        return holder;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindContentViewHolder(RecyclerView.ViewHolder holder, CountryEntity country) {
        CountryEntity entity = (CountryEntity) country;
        AreaCodeViewHolder viewHolder = (AreaCodeViewHolder) holder;
        viewHolder.countryText.setText(entity.getName());
        // The plus sign is added only for display, so a code of 86 appears as +86.
        viewHolder.codeText.setText("+" + entity.getCode());
    }

    /**
     * The index-letter row is a single TextView (l_index_letter) showing the letter.
     */
    @Override
    public final void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    public static final class AreaCodeViewHolder extends RecyclerView.ViewHolder {
        public TextView countryText;
        public TextView codeText;

        public AreaCodeViewHolder(View view) {
            super(view);
            // These lookups happen once per holder, so recycled rows reuse the same references on
            // every bind.
            this.countryText = (TextView) view.findViewById(R.id.tv_country);
            this.codeText = (TextView) view.findViewById(R.id.tv_code);
        }
    }
}
