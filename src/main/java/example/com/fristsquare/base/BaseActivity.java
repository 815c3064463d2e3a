/*
 * Abstract Activity base that fixes the startup order. onCreate sets the subclass layout, stores
 * the activity in ctx, inflates a detached empty view and builds a loading dialog, then calls
 * initView and loadDatas. Subclasses supply the layout id and both hooks, and use gotoActivity to
 * open other screens.
 */
package example.com.fristsquare.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import example.com.fristsquare.R;

/**
 * 类描述:Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Dialog progressDialog;
    protected View emptyView;
    public Context ctx;
    @Override
    public void onCreate(Bundle savedInstanceState){
        // setContentView must run before initView so that views looked up there already exist.
        // loadDatas runs last, once the views are ready.
        super.onCreate(savedInstanceState);
        //得到布局对象
        setContentView(getContentResid());
        //得到全局ctx
        ctx=this;
        //初始化
        emptyView= View.inflate(ctx,
                R.layout.empty_layout, null);
        //设置信息提示框
        setDialog();
        //初始化View
        initView();
        //加载数据
        loadDatas();
    }
    //初始化信息提示框
    private void setDialog(){
        // The dialog is created here but never shown; subclasses call show and dismiss on
        // progressDialog. Being cancelable, it closes on the back key.
        progressDialog=new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.loding_dialog);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中...");
    }
    //初始化View的代码写在该方法内
    protected abstract void initView();
    //加载数据的代码写在该方法
    protected abstract void loadDatas();
    //得到当前布局的layout资源ID
    public abstract int getContentResid();
    //android系统中的Activity做跳转
    public void gotoActivity(Class<?>cls){
        gotoActivity(cls, false, null);
    }
    public void gotoActivity(Class<?>cls, boolean isCloseCurrent){
        gotoActivity(cls, isCloseCurrent, null);
    }
    public void gotoActivity(Class<?> cls, boolean isCloseCurrent, Bundle data){
        Intent intent= new Intent(this, cls);
        if(data!=null){
            intent.putExtras(data);
        }
        startActivity(intent);
        // With isCloseCurrent set, the current activity finishes after the start call and so drops
        // out of the back stack.
        if(isCloseCurrent){
            ((Activity)ctx).finish();
        }
    }
}
