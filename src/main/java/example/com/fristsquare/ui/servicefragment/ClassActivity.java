/*
 * Two-pane category browser. The left list holds top-level categories fetched with parent_id 0.
 * The right grid holds the selected category's children as full-width header rows, each followed
 * by its own sub-items three to a row. initView reads the extras and builds both lists, and
 * loadDatas wires the clicks and starts the first fetch. When that fetch succeeds, it selects the
 * first left entry and fetches that entry's children. Tapping a right-hand row either returns its
 * id and name to the caller or opens a follow-up screen with the id added to the shared bundle.
 */
package example.com.fristsquare.ui.servicefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.ClassifyBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.servicefragment.demand.DemandClassifyActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.seachmechanicl.SearchMCActivity;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassActivity extends BaseActivity {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    ClassLeftAdapter adapter_left;
    ClassRightAdapter adapter_right;
    /**
     * One list instance backs the right adapter from construction on; getDataFromServer2 clears
     * and refills it in place and hands the same instance back to setNewData.
     */
    List<ClassBean2> lists = new ArrayList<>();
    private Bundle bundle;
    String class2;
    String classtype;
    private int index;
    int type;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView() {
        // Without extras the screen closes before views are bound or adapters created; loadDatas
        // checks the same field, so no listeners or requests are set up in that case.
        bundle = getIntent().getExtras();
        if (bundle==null){
            finish();
            return;
        }
        classtype = getIntent().getStringExtra("class");
        class2 = bundle.getString("class2");
        // type chooses the type_id sent with both requests: 6 sends 1, 7 sends 2, 16 sends 4, and
        // anything else sends 3, including a missing extra, which reads as 0.
        type = bundle.getInt("type");
        index = bundle.getInt("index");
        // Binding has to happen before tvTitle and the two RecyclerViews are used below.
        ButterKnife.bind(this);
        String title = bundle.getString("title");
        tvTitle.setText(title);

        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        adapter_left = new ClassLeftAdapter();
        adapter_right = new ClassRightAdapter(lists);

        // The layout manager is set before the adapter because ClassRightAdapter installs its span
        // rule on attach, and only when it finds a GridLayoutManager there.
        rvRight.setLayoutManager(new GridLayoutManager(this,3));

        rvLeft.setAdapter(adapter_left);
        rvRight.setAdapter(adapter_right);

    }
    @Override
    protected void loadDatas() {
        if (bundle==null){
            return;
        }
        adapter_left.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared before the tapped row is set, so exactly one left row is
                // highlighted after the repaint below.
                for (int i = 0; i < adapter_left.getData().size(); i++) {
                    adapter_left.getData().get(i).setIselect(false);
                }
                adapter_left.getData().get(position).setIselect(true);
                getDataFromServer2(adapter_left.getData().get(position).getCat_id());
                adapter.notifyDataSetChanged();



            }
        });

        adapter_right.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A non-empty "class" extra makes the screen a picker: the chosen id and name go
                // back to the caller with result code 30, and the screen closes. Header rows are
                // clickable too and pass their own id.
                if (!TextUtils.isEmpty(classtype)) {
                    Intent intent = new Intent();

                    intent.putExtra("cat_id",adapter_right.getData().get(position).getCat_id());
                    intent.putExtra("cat_name",adapter_right.getData().get(position).getCat_name());
                    setResult(30, intent);
                    finish();

                } else {
                    if (!TextUtils.isEmpty(class2)) {
                        // The activity's own bundle is changed and reused, so keys added here stay
                        // in it for later taps and are passed on with everything the caller sent.
                        bundle.putString("cat_id",adapter_right.getData().get(position).getCat_id());
                        gotoActivity(SearchMCActivity.class, false, bundle);
                    } else {
                        // The same id is stored under both keys; index 2 opens the service screen
                        // and any other value opens the demand screen.
                        bundle.putString("parent_id",adapter_right.getData().get(position).getCat_id());
                        bundle.putString("category_id",adapter_right.getData().get(position).getCat_id());
                        if (index==2){
                            gotoActivity(ServiceClassifyActivity.class, false, bundle);

                        }else {
                            gotoActivity(DemandClassifyActivity.class, false, bundle);
                        }
                    }


                }
            }
        });

        getDataFromServer();

    }

    /**
     * Fetches the top-level categories (parent_id 0) for the current type, together with the
     * stored token.
     */
    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        if (type == 6) {
            params.put("type_id", 1);
        } else if (type == 7) {
            params.put("type_id", 2);
        }else if (type == 16){
            params.put("type_id", 4);

        } else {
            params.put("type_id", 3);
        }
        params.put("parent_id", 0);
        params.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<List<ClassifyBean>>>post("https://app.plaza.example/index.php/Api/ServiceApi/getCategoryByParentId").tag(this)
                .params(params).execute(new JsonCallback<LazyResponse<List<ClassifyBean>>>() {
            @Override
            public void onSuccess(Response<LazyResponse<List<ClassifyBean>>> response) {
                super.onSuccess(response);
                List<ClassifyBean> beans = response.body().getData();
                // A null payload leaves the left list as it was.
                if (beans != null) {
                    adapter_left.setNewData(beans);
                    // For an empty list, get(0) throws and the exception is swallowed, so the left
                    // list stays empty and no right-hand fetch starts.
                    try {
                        adapter_left.getData().get(0).setIselect(true);
                        getDataFromServer2(adapter_left.getData().get(0).getCat_id());
                    } catch (Exception e) {

                    }
                }
            }
        });


    }

    /**
     * Fetches the children of one category and flattens them into rows for the right grid.
     */
    private void getDataFromServer2(String parent_id) {
        HttpParams params = new HttpParams();
        if (type == 6) {
            params.put("type_id", 1);
        } else if (type == 7) {
            params.put("type_id", 2);
        }else if (type == 16){
            params.put("type_id", 4);
        } else {
            params.put("type_id", 3);
        }
        params.put("parent_id", parent_id);
        params.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<List<ClassBean>>>post("https://app.plaza.example/index.php/Api/ServiceApi/getCategoryByParentId").tag(this)
                .params(params).execute(new JsonCallback<LazyResponse<List<ClassBean>>>(this, true) {
            @Override
            public void onSuccess(Response<LazyResponse<List<ClassBean>>> response) {
                super.onSuccess(response);
                List<ClassBean> beans = response.body().getData();
                // Each second-level entry adds a header row (type 1), followed by one type 2 row
                // for each of its third-level entries. For example, entries with 3 and 2 children
                // give 7 rows: header, 3 items, header, 2 items.
                if (beans != null && beans.size() != 0) {
                    lists.clear();
                    for (int i = 0; i < beans.size(); i++) {
                        ClassBean2 classBean2 = new ClassBean2();
                        classBean2.setItemType(1);
                        classBean2.setCat_id(beans.get(i).getCat_id());
                        classBean2.setCat_name(beans.get(i).getCat_name());
                        classBean2.setParent_id(beans.get(i).getParent_id());
                        lists.add(classBean2);
                        List<ClassBean.ThirdBean> temp = beans.get(i).getThird();
                        for (int j = 0; j < temp.size(); j++) {
                            ClassBean2 classBean = new ClassBean2();
                            classBean.setParent_id(temp.get(j).getParent_id());
                            classBean.setImage(temp.get(j).getImage());
                            classBean.setCat_name(temp.get(j).getCat_name());
                            classBean.setItemType(2);
                            classBean.setCat_id(temp.get(j).getCat_id());
                            lists.add(classBean);

                        }
                    }
                    adapter_right.setNewData(lists);
                } else {
                    // A null or empty result still clears the grid, so items from the previously
                    // selected category do not remain, and the empty view is shown.
                    lists.clear();
                    adapter_right.setNewData(lists);
                    adapter_right.setEmptyView(emptyView);
                }
            }
        });


    }


    @Override
    public int getContentResid() {
        return R.layout.class_activity;
    }

    /**
     * The back arrow closes the screen without setting a result.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
