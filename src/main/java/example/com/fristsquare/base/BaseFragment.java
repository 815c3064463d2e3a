/*
 * Fragment version of the activity base. onCreateView inflates the subclass layout. onViewCreated
 * then builds the empty view and the loading dialog and calls init with the root view, followed by
 * loadDatas. Both hooks are empty by default, so subclasses override only the ones they need.
 */
package example.com.fristsquare.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import example.com.fristsquare.R;

/**
 * <h1>Fragment基类</h1>
 */

public abstract class BaseFragment extends Fragment {
    protected Dialog progressDialog;
    protected View emptyView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getContentResid(), container, false);
    }

    protected abstract int getContentResid();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        emptyView = View.inflate(getContext(), R.layout.empty_layout, null);
        //设置信息提示框
        setDialog();
        init(view);
        loadDatas();
    }
    //初始化信息提示框
    private void setDialog(){
        // The dialog is built on the host activity, so this needs the fragment to be attached when
        // onViewCreated runs.
        progressDialog=new Dialog(getActivity(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.loding_dialog);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中...");
    }

    protected void init(View view) {

    }

    protected void loadDatas() {

    }
    //android系统中的Activity做跳转
    public void gotoActivity(Class<?>cls){
        gotoActivity(cls, false, null);
    }
    public void gotoActivity(Class<?>cls, boolean isCloseCurrent){
        gotoActivity(cls, isCloseCurrent, null);
    }
    public void gotoActivity(Class<?> cls, boolean isCloseCurrent, Bundle data){
        Intent intent= new Intent(getActivity(), cls);
        if(data!=null){
            intent.putExtras(data);
        }
        startActivity(intent);
        if(isCloseCurrent){
            // Finishes the host activity, not just this fragment, after the new one starts. A null
            // data bundle adds no extras.
            getActivity().finish();
        }
    }
}
