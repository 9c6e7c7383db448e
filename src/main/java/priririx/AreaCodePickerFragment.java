/*
 * Shows a full-screen, frameless dialog in which the user picks a country calling code from an
 * indexed list read from a bundled JSON asset. onCreate sets the frameless style, onCreateView
 * inflates the layout and keeps the title and list views, onViewCreated loads and splits the data,
 * and onActivityCreated makes the window transparent and full-size. The back view dismisses
 * without a choice. The static show method creates the dialog, sets its language and a callback
 * built from a text view, and shows it.
 */
package priririx;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnotra.lib.bznettools.TaskCallback;
import com.evnotra.lib.utilandview.R;
import com.evnotra.lib.utilandview.dialog.areacodepicker.CountryEntity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

public class AreaCodePickerFragment extends DialogFragment {
    public IndexableLayout indexableLayout;
    public TextView titleView;

    /**
     * Copied onto every loaded entity in onViewCreated, so it must be set before the view is
     * created.
     */
    public int language = 0;

    /**
     * May stay null, in which case selectCountry only dismisses.
     */
    public OnAreaCodeSelectedListener callback;

    public interface OnAreaCodeSelectedListener {
        void onAreaCodeSelected(CountryEntity entity);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A ColorDrawable of color 0 is fully transparent, and -1 is MATCH_PARENT for both width
        // and height, so the dialog fills the screen with no visible window background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(-1, -1);
        getDialog().getWindow().setWindowAnimations(R.style.WindowStyle_Anim);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog frame and title, and theme 0 keeps the default theme
        // choice.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l_area_code_selector, container, false);
        titleView = view.findViewById(R.id.tv_title);
        indexableLayout = view.findViewById(R.id.il_1);

        // ClickDispatcher action 0 dismisses this fragment.
        view.findViewById(R.id.tv_back).setOnClickListener(new ClickDispatcher(this, 0));

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        titleView.setText(R.string.uavl_select_area);

        String titleNormal = getString(R.string.uavl_normal);
        String titleNormalArea = getString(R.string.uavl_normal_area);

        indexableLayout.setLayoutManager(new LinearLayoutManager(view.getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(view.getContext(), LinearLayoutManager.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(view.getContext(), R.drawable.lin_dividers_gray);
        // getDrawable can return null, and then the decoration keeps its default divider.
        if (divider != null) {
            decoration.setDrawable(divider);
        }
        indexableLayout.getRecyclerView().addItemDecoration(decoration);

        AreaCodeAdapter adapter = new AreaCodeAdapter();
        // Content click listener, then tell the adapter's observers that it was set
        adapter.setOnItemContentClickListener(new TaskCallback(this, 1));
        indexableLayout.setAdapter(adapter);

        List<CountryEntity> datas = new ArrayList<>();

        AssetManager am = view.getContext().getAssets();
        // try-with-resources closes the asset stream even when reading or parsing fails.
        try (InputStream stream = am.open("area_code.json")) {
            // The TypeToken subclass keeps the generic List<CountryEntity> type at runtime, which
            // Gson needs to build CountryEntity elements.
            Type listType = new CountryListType().getType();
            Gson gson = new Gson();
            List<CountryEntity> list = gson.fromJson(new InputStreamReader(stream), listType);
            for (CountryEntity entity : list) {
                entity.setLanguage(language);
            }
            datas.addAll(list);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The first nine entries go into the header, the rest into the indexed list
        List<CountryEntity> indexedDatas = datas.subList(9, datas.size());
        // subList returns views of datas, not copies; with 230 entries the header gets indices 0
        // to 8 and the indexed list gets 9 to 229, which is 221 entries.
        adapter.setDatas(indexedDatas);

        // The header section is built on the main adapter, so its rows use the same view holders
        // and binding as the indexed rows.
        IndexableHeaderAdapter<CountryEntity> center = new SimpleHeaderAdapter<>(adapter, titleNormal, titleNormalArea, datas.subList(0, 9));

        // Register the header adapter with the layout's observers and inner adapter
        indexableLayout.addHeaderAdapter(center);

    }

    /**
     * Hands a picked entry to the callback and closes the picker; the list's item click
     * (TaskCallback kind 1) calls this.
     */
    public final void selectCountry(CountryEntity entity) {
        // The null check lets the picker run with no listener, and the dialog is dismissed either
        // way.
        if (callback != null) {
            callback.onAreaCodeSelected(entity);
        }
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    public static void show(FragmentManager manager, TextView textView) {
        AreaCodePickerFragment dialog = new AreaCodePickerFragment();
        // Both fields are set before show, so they are already in place when onViewCreated reads
        // language.
        dialog.language = 0;
        dialog.callback = new TaskCallback(textView, 2);
        // The tag lets the fragment manager find this dialog again.
        dialog.show(manager, "AreaCodePickerFragment");
    }
}
