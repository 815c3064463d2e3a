/*
 * Presenter contract: attachView binds a view of type T and detachView releases it.
 */
package example.com.fristsquare.base;

import android.support.annotation.NonNull;

public interface BasePresenter<T extends BaseView> {
    void attachView(@NonNull T view);

    void detachView();
}
