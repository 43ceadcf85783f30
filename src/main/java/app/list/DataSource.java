package app.list;

/**
 * Read-only access to items by position and by item.
 */
public interface DataSource<T> {

    /**
     * 数据表大小
     *
     * @return 数量
     */
    int size();

    /**
     * 根据下标在数据源中找到实例
     *
     * @param position 读取的下标
     * @return 实例
     */
    T getItem(int position);

    /**
     * 根据实例在数据源中找到下标
     *
     * @param item 实例
     * @return 下标
     */
    int indexOf(T item);
}
