/*
 * Holds favorableRate, service_rank, commentCount and the likeCount, medCount, lowCount and
 * imgCount counts. Every value is a string, so any arithmetic or formatting needs parsing by the
 * caller.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

/**
 * getCommentCount's answer: counts per filter and the ratings.
 */
public class EvaluationBean {
    private String favorableRate;
    private String commentCount;
    private String service_rank;
    private String likeCount;
    private String medCount;
    private String lowCount;
    private String imgCount;

    public String getFavorableRate() {
        return favorableRate;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getService_rank() {
        return service_rank;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getMedCount() {
        return medCount;
    }

    public String getLowCount() {
        return lowCount;
    }

    public String getImgCount() {
        return imgCount;
    }
}
