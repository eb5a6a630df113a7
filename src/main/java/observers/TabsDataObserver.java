package observers;

import androidx.recyclerview.widget.RecyclerView;

import tabs.TabMediator;

/** Any change of the pager's data rebuilds the tabs (kind 3). */
public final class TabsDataObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final TabMediator mediator;

    public TabsDataObserver(int kind, TabMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    /**
     * Every change, whatever its range or payload, rebuilds all the tabs; kind is not consulted.
     */
    @Override
    public void onChanged() {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    /**
     * Moves rebuild too, so the tab order follows the pages.
     */
    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
