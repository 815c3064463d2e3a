/*
 * Read-only model of the balance history for one day: a date string plus the list of that day's
 * changes. Both types have getters only and no setters.
 */
package example.com.fristsquare.ui.meFragment.acount;

import java.util.List;

/**
 * One day of UserCenterApi/getBalanceDetails with its balance changes.
 */
public class CapitalsBean {
    private String date;
    private List<LogListBean> log_list;

    public String getDate() {
        return date;
    }

    public List<LogListBean> getLog_list() {
        return log_list;
    }

    /**
     * One balance change. Every field, including change_money and user_money, is a string, so
     * callers must parse an amount before doing any arithmetic with it.
     */
    public static class LogListBean {
        private String change_desc;
        private String change_sign;
        private String change_money;
        private String user_money;

        public String getChange_desc() {
            return change_desc;
        }

        public String getChange_sign() {
            return change_sign;
        }

        public String getChange_money() {
            return change_money;
        }

        public String getUser_money() {
            return user_money;
        }
    }
}
