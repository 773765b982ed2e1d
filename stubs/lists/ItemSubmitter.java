// Stand-in: a library's list holder (not in the tree) that hands a new list of items to its adapter.
package lists;

public final class ItemSubmitter {
    public final Adapter adapter;

    public ItemSubmitter(Adapter adapter) {
        this.adapter = adapter;
    }

    public interface Adapter {
        void submitList(Iterable items);
    }
}
