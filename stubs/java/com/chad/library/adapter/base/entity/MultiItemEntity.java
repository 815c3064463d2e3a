// Stand-in for BaseRecyclerViewAdapterHelper's entity.MultiItemEntity (no registry serves the
// library): the item kind that BaseMultiItemQuickAdapter picks a layout by.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
