/*
 * Shows a two-pane self-run category browser: top-level categories in a list on the left, and
 * their subcategories in a three-column grid on the right. initView builds the adapters, and
 * loadDatas then wires their click listeners and ends with the top-level request. When that list
 * arrives, the first entry is marked selected and its children are requested. Tapping a left entry
 * does the same for that entry, and tapping a right item of type 3 opens Classify2Activity for
 * that category.
 */
package example.com.fristsquare.ui.homefragment.selfclass;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.ClassifyBean;
import example.com.fristsquare.bean.SonCategoryListBean;
import example.com.fristsquare.ui.classfragment.ClassifyLeftAdapter;
import example.com.fristsquare.ui.classfragment.ClassifyRightAdapter;
import example.com.fristsquare.ui.classfragment.class2.Classify2Activity;

import java.util.ArrayList;
import java.util.List;

public class SelfClassfyActivity extends BaseActivity implements SelfClassContract.View {
    SelfClassPresenter mPresenter;

    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    Unbinder unbinder;
    ClassifyRightAdapter rightAdapter;
    ClassifyLeftAdapter leftAdapter;
    List<SonCategoryListBean> lists = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getContentResid() {
        return R.layout.activity_self_classfy;
    }


    @Override
    protected void initView() {
        // The activity serves as both view and context, so requests are tagged with it.
        mPresenter = new SelfClassPresenter(this, this);
        // Binding must happen before tvTitle and the RecyclerViews are used below.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("自营分类");
        rightAdapter = new ClassifyRightAdapter(lists);
        leftAdapter = new ClassifyLeftAdapter();
        rvRight.setLayoutManager(new GridLayoutManager(this, 3));
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setAdapter(rightAdapter);
        rvLeft.setAdapter(leftAdapter);
    }

    @Override
    protected void loadDatas() {
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every flag is cleared before the tapped one is set, so exactly one entry stays
            // marked; notifyDataSetChanged then redraws all rows.
            for (int j = 0; j < leftAdapter.getData().size(); j++) {
                leftAdapter.getData().get(j).setIselect(false);
            }
            leftAdapter.getData().get(position).setIselect(true);
            mPresenter.getSonCategoryList(leftAdapter.getData().get(position).getCat_id());
            adapter.notifyDataSetChanged();
        });
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only items whose type is 3 navigate; a tap on any other type does nothing.
            if (rightAdapter.getData().get(position).getItemType() == 3) {
                Bundle bundle = new Bundle();
                bundle.putString("class_id", rightAdapter.getData().get(position).getCat_id());
                // The extra "self" set to "1" goes with class_id to the next screen.
                bundle.putString("self", "1");
                gotoActivity(Classify2Activity.class, false, bundle);
            }
        });
        mPresenter.getDataFromServer();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadingData(List<ClassifyBean> lists) {
        if (lists != null) {
            leftAdapter.setNewData(lists);
            // On an empty list get(0) throws IndexOutOfBoundsException, which is caught, so
            // nothing is selected and no child request is sent.
            try {
                leftAdapter.getData().get(0).setIselect(true);
                mPresenter.getSonCategoryList(leftAdapter.getData().get(0).getCat_id());
            } catch (Exception e){

            }
        }
    }

    @Override
    public void loadingData2(List<SonCategoryListBean> beanList) {
        // The field is replaced by the delivered list; when that list is null the grid gets
        // emptyView instead of new data.
        lists = beanList;
        if (lists != null) {
            rightAdapter.setNewData(lists);
        } else {
            rightAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in initView.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
