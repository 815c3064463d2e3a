/*
 * Holds one announcement's id, time, title, introduction and full content as strings. It has
 * getters only, so its fields are filled by deserialization or reflection, and nothing here
 * formats addtime.
 */
package example.com.fristsquare.ui.rong;

//系统公告（ArticleApi/articleList、articleInfo）
public class ConversationBean {
    private String article_id;
    private String addtime;
    private String title;
    private String introduce;
    private String content;

    public String getArticle_id() {
        return article_id;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getContent() {
        return content;
    }
}
