// Stand-in for IndexableRecyclerView's IndexableLayout (served by no registry): a list grouped by index
// letter (A-Z from the pinyin of each item's index field, "#" for the rest), with a title row per
// letter, header adapters above, and a letter bar at the right edge that jumps to a group.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * There is no title that floats at the top while scrolling and no overlay showing the touched
 * letter; the library's IndexableLayout offers both.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 2;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private IndexableAdapter<? extends IndexableEntity> adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        int barWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(indexBar, new LayoutParams(barWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.registerObserver(this::rebuild);
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> header) {
        headerAdapters.add(header);
        rebuild();
    }

    /** The pinyin of a text (Han characters through ICU's Han-Latin), upper case; the text itself if that fails. */
    static String pinyinOf(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Devices below API 29 lack android.icu.text.Transliterator, so the catch returns only
            // the upper-cased text there. Chinese names then start with a non A-Z character and
            // all fall under "#", while the library groups them by pinyin on those devices as
            // well.
            android.icu.text.Transliterator t = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            return t.transliterate(text).replace(" ", "").toUpperCase(Locale.ROOT);
        } catch (Throwable e) {
            return text.toUpperCase(Locale.ROOT);
        }
    }

    private void rebuild() {
        List<Row> rows = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        List<Integer> letterRows = new ArrayList<>();
        for (IndexableHeaderAdapter<?> header : headerAdapters) {
            if (header.getIndex() != null) {
                letters.add(header.getIndex());
                letterRows.add(rows.size());
            }
            if (header.getIndexTitle() != null) {
                rows.add(Row.title(header.getIndexTitle()));
            }
            for (Object item : header.getDatas()) {
                rows.add(Row.header(header, item));
            }
        }
        if (adapter != null && adapter.getItems() != null) {
            List<Entry> entries = new ArrayList<>();
            List<? extends IndexableEntity> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity e = items.get(i);
                String pinyin = pinyinOf(e.getFieldIndexBy());
                e.setFieldPinyinIndexBy(pinyin);
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                entries.add(new Entry(letter, pinyin, i, e));
            }
            Collections.sort(entries, (a, b) -> {
                if (!a.letter.equals(b.letter)) {
                    if (a.letter.equals("#")) return 1;
                    if (b.letter.equals("#")) return -1;
                }
                return a.pinyin.compareTo(b.pinyin);
            });
            String current = null;
            for (Entry entry : entries) {
                if (!entry.letter.equals(current)) {
                    current = entry.letter;
                    letters.add(current);
                    letterRows.add(rows.size());
                    rows.add(Row.title(current));
                }
                rows.add(Row.content(entry.original, entry.entity));
            }
        }
        rowAdapter.rows = rows;
        rowAdapter.notifyDataSetChanged();
        indexBar.setLetters(letters, letterRows);
    }

    private static final class Entry {
        final String letter;
        final String pinyin;
        final int original;
        final IndexableEntity entity;

        Entry(String letter, String pinyin, int original, IndexableEntity entity) {
            this.letter = letter;
            this.pinyin = pinyin;
            this.original = original;
            this.entity = entity;
        }
    }

    private static final class Row {
        int type;
        String title;
        IndexableHeaderAdapter<?> header;
        Object item;
        int original = -1;

        static Row title(String title) {
            Row r = new Row();
            r.type = TYPE_TITLE;
            r.title = title;
            return r;
        }

        static Row header(IndexableHeaderAdapter<?> header, Object item) {
            Row r = new Row();
            r.header = header;
            r.item = item;
            return r;
        }

        static Row content(int original, Object item) {
            Row r = new Row();
            r.type = TYPE_CONTENT;
            r.original = original;
            r.item = item;
            return r;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Row> rows = new ArrayList<>();

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = rows.get(position);
            if (row.header != null) {
                return headerAdapters.indexOf(row.header);
            }
            return row.type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            return headerAdapters.get(viewType).onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.type == TYPE_TITLE && row.header == null) {
                ((IndexableAdapter) adapter).onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
                return;
            }
            if (row.header != null) {
                IndexableHeaderAdapter header = row.header;
                header.onBindContentViewHolder(holder, row.item);
                holder.itemView.setOnClickListener(v ->
                        header.onItemClick(v, holder.getAdapterPosition(), row.item));
                return;
            }
            ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.item);
            holder.itemView.setOnClickListener(v -> {
                IndexableAdapter.OnItemContentClickListener l = adapter.getOnItemContentClickListener();
                if (l != null) {
                    l.onItemClick(v, row.original, holder.getAdapterPosition(), row.item);
                }
            });
        }
    }

    /** The letter bar: touching a letter scrolls its group to the top. */
    private final class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float letterHeight;
        private List<String> letters = new ArrayList<>();
        private List<Integer> rowsOf = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.parseColor("#666666"));
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
            paint.setTextAlign(Paint.Align.CENTER);
            letterHeight = paint.getFontSpacing() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        }

        void setLetters(List<String> letters, List<Integer> rows) {
            this.letters = letters;
            this.rowsOf = rows;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    resolveSize((int) (letterHeight * letters.size()), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, letterHeight * (i + 1) - paint.descent(), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            int i = (int) (event.getY() / letterHeight);
            i = Math.max(0, Math.min(letters.size() - 1, i));
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                ((LinearLayoutManager) lm).scrollToPositionWithOffset(rowsOf.get(i), 0);
            } else if (lm != null) {
                lm.scrollToPosition(rowsOf.get(i));
            }
            return true;
        }
    }
}
