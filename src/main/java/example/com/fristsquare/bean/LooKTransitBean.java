/*
 * Holds an express tracking reply: an int state code, the carrier's name and code, and a list of
 * trace entries, each pairing a station text with a time text. Every accessor is a plain get or
 * set with no checks, so the strings and the list stay null until set, and state stays 0.
 */
package example.com.fristsquare.bean;

import java.util.List;

/**
 * 物流信息（UserCenterApi/getExpressTraces）
 */
public class LooKTransitBean {
    private int state;
    private String express_name;
    private String express_code;
    /**
     * The list is stored and returned as given, so its order is whatever the setter received;
     * nothing here sorts entries by acceptTime, which is itself only a string.
     */
    private List<TracesBean> traces;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }

    public static class TracesBean {
        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
