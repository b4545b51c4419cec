/*
 * Keeps selected keys and their payloads in insertion order under a size cap, and sends each
 * change to registered observers. select and deselect send per-item callbacks, then one set-level
 * callback. With a cap of 1, a new select first removes the old item, so observers see the old
 * item turn false before the new one turns true. clearSelection and initSelection replace the
 * whole map and send only set-level callbacks. Each notification loops over a copy of the observer
 * list.
 */
package com.gallafen.first.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择集合：以 key 标识被选中的条目，payload 为附带数据(通常是条目在列表中的位置)。
 * 默认最多选 1 个，此时选中新条目会替换原来的；最多可选多个时，选满后再选新条目不生效。
 * 选中状态变化时通知观察者。
 *
 * @param <K> 条目的 key
 * @param <P> 附带数据
 */
public class Selection<K, P> {

    public interface SelectionObserver<K, P> {
        /**
         * 某个条目的选中状态变化
         */
        default void onItemStateChanged(K key, boolean isSelected, P payload) {
        }

        /**
         * 选择集合发生了变化(选中、取消、清空)
         */
        default void onSelectionChanged() {
        }

        /**
         * 选择集合被清空
         */
        default void onSelectionCleared() {
        }
    }

    private final int maxCount;
    /**
     * Insertion order lets single-select find the oldest entry, and getSelection returns entries
     * in selection order.
     */
    private final LinkedHashMap<K, P> selection = new LinkedHashMap<>();
    private final List<SelectionObserver<K, P>> observers = new ArrayList<>();

    public Selection() {
        this(1);
    }

    /**
     * @param maxCount 最多可选数量
     */
    public Selection(int maxCount) {
        this.maxCount = maxCount;
    }

    public void addObserver(SelectionObserver<K, P> observer) {
        observers.add(observer);
    }

    /**
     * 选中 key；已选中时只更新 payload。
     *
     * @return 操作后 key 是否处于选中状态
     */
    public boolean select(K key, P payload) {
        // Selecting a key that is already selected only replaces its payload and sends no
        // notification.
        if (selection.containsKey(key)) {
            selection.put(key, payload);
            return true;
        }
        // When the cap is above 1, a select past the limit is refused and nothing changes. A cap
        // of 0 or below refuses every new key.
        if (selection.size() >= maxCount) {
            if (maxCount != 1) {
                return false;
            }
            // 单选：先取消原来选中的
            Iterator<Map.Entry<K, P>> iterator = selection.entrySet().iterator();
            // Removes the oldest entry. There is at least one entry here, because the map size
            // reached the cap of 1.
            Map.Entry<K, P> old = iterator.next();
            iterator.remove();
            notifyItemStateChanged(old.getKey(), false, old.getValue());
        }
        selection.put(key, payload);
        notifyItemStateChanged(key, true, payload);
        notifySelectionChanged();
        return true;
    }

    /**
     * 取消选中 key
     *
     * @return key 原先是否被选中
     */
    public boolean deselect(K key) {
        if (!selection.containsKey(key)) {
            return false;
        }
        // remove returns the stored payload, which may be null, and observers receive it with the
        // false state.
        P payload = selection.remove(key);
        notifyItemStateChanged(key, false, payload);
        notifySelectionChanged();
        return true;
    }

    public boolean isSelected(K key) {
        return selection.containsKey(key);
    }

    /**
     * key 已选中时更新它的 payload，不通知观察者。
     *
     * @return key 是否被选中
     */
    public boolean updatePayload(K key, P payload) {
        // Unlike select, this never adds a key that is not selected and never notifies.
        if (selection.containsKey(key)) {
            selection.put(key, payload);
            return true;
        }
        return false;
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    /**
     * 清空选择，只通知 onSelectionCleared 和 onSelectionChanged
     */
    public void clearSelection() {
        selection.clear();
        // Loops over a copy, so an observer that adds an observer during its callback does not
        // break the iteration.
        for (SelectionObserver<K, P> observer : new ArrayList<>(observers)) {
            observer.onSelectionCleared();
        }
        notifySelectionChanged();
    }

    /**
     * 当前选择(按选中顺序)，返回的是内部集合本身
     */
    public Map<K, P> getSelection() {
        // Changes made through the returned map skip the cap and send no notifications.
        return selection;
    }

    /**
     * 用给定内容替换当前选择(如页面重建后恢复)，只通知 onSelectionChanged
     */
    public void initSelection(Map<K, P> map) {
        // Entries are copied in the map's iteration order, which becomes the selection order. No
        // per-item callbacks are sent.
        selection.clear();
        selection.putAll(map);
        notifySelectionChanged();
    }

    private void notifyItemStateChanged(K key, boolean isSelected, P payload) {
        for (SelectionObserver<K, P> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, isSelected, payload);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K, P> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }
}
