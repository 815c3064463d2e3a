/*
 * Shows a two-pane category browser. Top-level categories sit in a left list and the children of
 * the selected one fill a three-column grid on the right. init binds the views and adapters, and
 * loadDatas adds the tap handlers before the presenter's first request. Replies come back through
 * loadingData, which selects the first category and asks for its children, and through
 * loadingData2, which fills the grid. Only grid items of type 3 open a further screen. The search
 * field opens the search page.
 */
package example.com.fristsquare.ui.classfragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.bean.ClassifyBean;
import example.com.fristsquare.bean.SonCategoryListBean;
import example.com.fristsquare.ui.classfragment.class2.Classify2Activity;
import example.com.fristsquare.ui.homefragment.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassFragment extends BaseFragment implements ClassContract.View {

    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.tv_seach)
    TextView tv_seach;
    ClassifyLeftAdapter leftAdapter;
    ClassifyRightAdapter rightAdapter;
    /**
     * Backing list for the right grid; loadingData2 replaces it with each reply, or with a fresh
     * empty list when the reply has no data.
     */
    List<SonCategoryListBean> lists = new ArrayList<>();
    Unbinder unbinder;
    ClassPresenter mPresenter;

    @Override
    protected int getContentResid() {
        return R.layout.class_fragment;
    }

    @Override
    protected void init(View view) {
        // The presenter holds this fragment as its view and the activity as its request tag.
        mPresenter = new ClassPresenter(this, getActivity());
        unbinder =  ButterKnife.bind(this, view);
        //数据
        //右边
        rightAdapter = new ClassifyRightAdapter(lists);
        leftAdapter = new ClassifyLeftAdapter();

        // Three columns matches the span sizes ClassifyRightAdapter gives: 1 for tiles, 3 for
        // headers.
        rvRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        // Layout managers are set before the adapters, so when the right adapter is attached it
        // finds the grid manager and installs its span lookup.
        rvRight.setAdapter(rightAdapter);
        rvLeft.setAdapter(leftAdapter);
        tv_seach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(SearchActivity.class);
            }
        });
    }

    @Override
    protected void loadDatas() {

        // A tap on a left item clears every selection flag, marks the tapped one and asks for its
        // children. The full redraw is needed so convert repaints the old and new selection
        // colours.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    leftAdapter.getData().get(i).setIselect(false);
                }
                leftAdapter.getData().get(position).setIselect(true);
                mPresenter.getSonCategoryList(leftAdapter.getData().get(position).getCat_id());

                adapter.notifyDataSetChanged();
            }
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // Type 2 items are section headers and do nothing when tapped. Only type 3 tiles
                // open the next list, passing the child's id as "class_id".
                if (rightAdapter.getData().get(position).getItemType() == 3) {
                    Bundle bundle=new Bundle();
                    bundle.putString("class_id",rightAdapter.getData().get(position).getCat_id());
                    bundle.putString("self","2");
                    gotoActivity(Classify2Activity.class,false,bundle);
                }

            }
        });
        // The first request is sent only after both tap listeners are in place.
        mPresenter.getDataFromServer();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is gone; the fragment itself may live
        // on.
        unbinder.unbind();
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadingData(List<ClassifyBean> data) {
        // A null reply leaves the left list as it was and sends no child request.
        if (data != null) {
            leftAdapter.setNewData(data);
            // With an empty list, get(0) throws and the catch swallows it, so nothing is selected
            // and nothing more is requested. With five categories, the first is highlighted and
            // its children are requested.
            try {
                leftAdapter.getData().get(0).setIselect(true);
                mPresenter.getSonCategoryList(leftAdapter.getData().get(0).getCat_id());
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void loadingData2(List<SonCategoryListBean> data) {

        // The reply list becomes the adapter's data, so later changes to lists show in the grid.
        lists = data;
        if (data != null) {
            rightAdapter.setNewData(lists);
        } else {
            // A null reply clears the grid and shows the fragment's empty view in its place.
            lists = new ArrayList<>();
            rightAdapter.setNewData(lists);
            rightAdapter.setEmptyView(emptyView);
        }


    }
}
