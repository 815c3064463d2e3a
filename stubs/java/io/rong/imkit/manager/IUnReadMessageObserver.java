// Stand-in for RongCloud IM's io.rong.imkit.manager.IUnReadMessageObserver (no registry serves the
// SDK): told the unread message count.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
