// Stand-in for IndexableRecyclerView's IndexableAdapter, which no registry serves: takes the
// items, works out each one's pinyin and index letter (A-Z, else "#"), sorts them and groups them
// under one title row per letter. A subclass makes and binds the title and content rows;
// IndexableLayout shows them.
package me.yokeyword.indexablerv;

import android.icu.text.Transliterator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    /** One shown row: a letter title (entity null) or an item under it. */
    static final class Row<T> {
        final String letter;
        final String pinyin;
        final T entity;
        final int originalPosition;
        int currentPosition;

        Row(String letter, String pinyin, T entity, int originalPosition) {
            this.letter = letter;
            this.pinyin = pinyin;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private static Transliterator pinyin;

    final List<Row<T>> rows = new ArrayList<>();
    OnItemContentClickListener<T> contentClickListener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /**
     * Indexes the items (a null list counts as empty) and shows them at once, then calls back with
     * them in shown order.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        List<Row<T>> items = new ArrayList<>();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            T entity = datas.get(i);
            String text = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy();
            String py;
            int end = text.startsWith("#") ? text.indexOf('#', 1) : -1;
            if (end > 0) {
                py = text.substring(1, end);
                entity.setFieldIndexBy(text.substring(end + 1));
            } else {
                py = toPinyin(text);
            }
            entity.setFieldPinyinIndexBy(py);
            char first = py.isEmpty() ? '#' : Character.toUpperCase(py.charAt(0));
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            items.add(new Row<>(letter, py.toLowerCase(Locale.ROOT), entity, i));
        }
        boolean allLetters = layout == null || layout.compareMode != IndexableLayout.MODE_FAST;
        Collections.sort(items, (a, b) -> {
            int c = letterOrder(a.letter) - letterOrder(b.letter);
            return c != 0 || !allLetters ? c : a.pinyin.compareTo(b.pinyin);
        });
        rows.clear();
        List<T> sorted = new ArrayList<>();
        for (Row<T> item : items) {
            if (rows.isEmpty() || !rows.get(rows.size() - 1).letter.equals(item.letter)) {
                rows.add(new Row<T>(item.letter, null, null, -1));
            }
            item.currentPosition = sorted.size();
            rows.add(item);
            sorted.add(item.entity);
        }
        if (layout != null) layout.onDataChanged();
        if (callback != null) callback.onFinished(sorted);
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    private static int letterOrder(String letter) {
        return "#".equals(letter) ? 'Z' + 1 : letter.charAt(0);
    }

    private static synchronized String toPinyin(String text) {
        if (pinyin == null) pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return pinyin.transliterate(text).replace(" ", "");
    }
}
