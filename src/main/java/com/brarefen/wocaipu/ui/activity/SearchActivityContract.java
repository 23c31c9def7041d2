/*
 * Declares what the search screen and its presenter owe each other: the view takes hot terms as
 * strings and history as beans. The presenter base opens the history DAO when it is built, so
 * subclasses can use it.
 */
package com.brarefen.wocaipu.ui.activity;

import android.content.Context;

import com.brarefen.wocaipu.dao.MyDatabase;
import com.brarefen.wocaipu.dao.SearchHistoryItemBeanDao;
import com.brarefen.wocaipu.model.SearchHistoryItemBean;
import com.brarefen.wocaipu.ui.BasePresenter;
import com.brarefen.wocaipu.ui.BaseView;

import java.util.List;

public interface SearchActivityContract {
    interface View extends BaseView {
        void updateHotItem(List<String> itemList);

        void updateHistoryItem(List<SearchHistoryItemBean> itemList);
    }

    abstract class Presenter extends BasePresenter<SearchActivityContract.View> {
        protected SearchHistoryItemBeanDao historyItemBeanDao;

        public Presenter(Context context) {
            super(context);
            historyItemBeanDao = MyDatabase.getCaipuDatabase(context).historyItemBeanDao();


        }

        /**
         * Package-private hook the view calls with every typed or hot-list search term.
         */
        abstract void searchCaipu(String name);
    }
}
