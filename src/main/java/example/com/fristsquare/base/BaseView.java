/*
 * Callbacks a presenter uses to report no network, empty data and loading progress.
 */
package example.com.fristsquare.base;

public interface BaseView {

    /** 无网络*/
    void onNetError();
    /**
     * 空数据
     */
    void onEmpty();

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 取消加载进度条
     */
    void hideLoading();

}
