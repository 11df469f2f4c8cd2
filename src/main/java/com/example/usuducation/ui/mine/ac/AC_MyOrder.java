/*
 * Single-page list of the user's orders. initView attaches a row binder and adapter to the list.
 * initData fetches the orders through PayModel.getMyOrder, replaces the rows with the result and
 * refreshes the adapter. The refresh layout is bound but gets no listener here, and no paging
 * parameters are sent.
 */
package com.example.usuducation.ui.mine.ac;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.baselib.slideadapter.ItemBind;
import com.example.baselib.slideadapter.ItemView;
import com.example.baselib.slideadapter.SlideAdapter;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.OrderListBean;
import com.example.usuducation.model.PayModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AC_MyOrder extends AC_UI {

    /**
     * Backing list shared with the adapter; initData empties and refills it in place.
     */
    private List<OrderListBean.ResultBean> data = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    private SlideAdapter adapter;

    @Override
    protected int initLayoutId() {
        return R.layout.ac_myorder;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ItemBind itemBind = new ItemBind<OrderListBean.ResultBean>() {
            @Override
            public void onBind(ItemView itemView, OrderListBean.ResultBean data, int position) {
                itemView.setText(R.id.tv_time,data.getCreated_time());
                // The order number is shown with a label string in front of it; the other fields
                // are shown as returned.
                itemView.setText(R.id.tv_ordernum,"订单号："+data.getSn());
                itemView.setText(R.id.tv_title,data.getTitle());
                itemView.setText(R.id.tv_price,data.getPrice());

                // Pay status picks the label: 1 and 2 each get their own text, and any other value
                // sets the label to empty, so a reused row shows no stale status.
                if(data.getPay_status()==1){
                    itemView.setText(R.id.tv_ordertype,"已支付");
                }else if (data.getPay_status()==2){
                    itemView.setText(R.id.tv_ordertype,"未支付");
                }else {
                    itemView.setText(R.id.tv_ordertype,"");
                }

                ImageView ivImg = (ImageView) itemView.getView(R.id.iv_img);
                Glide.with(context).load(data.getCover_image()).into(ivImg);
            }
        };
        adapter = SlideAdapter.load(data).item(R.layout.item_order).bind(itemBind).padding(10).into(recyclerView);
    }

    @Override
    protected void initData() {
        new PayModel().getMyOrder(new BaseListener<OrderListBean>() {
            @Override
            public void onSuccedd(OrderListBean bean) {
                // Each fetch replaces the previous rows instead of adding to them.
                data.clear();
                data.addAll(bean.getResult());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinal(int code, String msg) {
                showToast(msg);
            }
        });
    }
}
