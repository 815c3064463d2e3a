/*
 * Holds one comment: author picture and name, time, text, rank, an optional review with its own
 * text, and a list of CommentImgBean image URLs.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import java.util.List;

/**
 * One comment row of getShopComment / getDriveShopComment.
 */
public class EvaluationBean2 {
    private String head_pic;
    private String user_name;
    private String add_time;
    private String content;
    private String rank;
    /**
     * Null when the row carries no review object, so check it before reading its content.
     */
    private ReviewBean review;
    /**
     * Null, not empty, when comment_img is absent, so guard before iterating.
     */
    private List<CommentImgBean> comment_img;

    public String getHead_pic() {
        return head_pic;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }

    public String getRank() {
        return rank;
    }

    public ReviewBean getReview() {
        return review;
    }

    public List<CommentImgBean> getComment_img() {
        return comment_img;
    }

    public static class ReviewBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class CommentImgBean {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
