package app.list;

import java.util.List;

public class ListDataSource<T> implements DataSource<T> {

    private List<T> items;
    private int capacity;

    public ListDataSource(List<T> items) {
        this(items, 4);
    }

    public ListDataSource(List<T> items, int capacity) {
        this.items = items;
        this.capacity = capacity;
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Positions below zero or past the end, including any position on an empty list, never throw:
     * they give null.
     */
    @Override
    public T getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        } else {
            return items.get(position);
        }
    }

    /**
     * Uses equals via List.indexOf and gives -1 when the item is absent.
     */
    @Override
    public int indexOf(T item) {
        return items.indexOf(item);
    }
}
