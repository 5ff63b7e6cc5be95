// Stand-in (stubs/) for the engine's GenericPool: reuses recycled items, else allocates.
package org.andengine.util.adt.pool;

import java.util.ArrayList;

public abstract class GenericPool<T> {
    private final ArrayList<T> mAvailableItems = new ArrayList<>();

    protected abstract T onAllocatePoolItem();

    public synchronized T obtainPoolItem() {
        if (!mAvailableItems.isEmpty()) {
            return mAvailableItems.remove(mAvailableItems.size() - 1);
        }
        return onAllocatePoolItem();
    }

    public synchronized void recyclePoolItem(final T pItem) {
        // Accepts null, unlike the engine's pool, which throws on a null item.
        mAvailableItems.add(pItem);
    }
}
