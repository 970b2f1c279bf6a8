// Stand-in for IndexableRecyclerView's IndexableEntity, which no registry serves: an item the
// indexable list can sort and group. getFieldIndexBy is the text indexed (a "#pinyin#" prefix
// gives the pinyin to use); the list writes the plain text back with setFieldIndexBy and the
// pinyin it used with setFieldPinyinIndexBy.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
