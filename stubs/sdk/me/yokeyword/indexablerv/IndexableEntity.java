// Stand-in for IndexableRecyclerView's IndexableEntity (served by no registry): an item of an index list.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
