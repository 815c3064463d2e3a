/*
 * One loading or unloading count choice, built in code with a name and a state that the selection
 * UI updates.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce.logistics;

/**
 * 装货/卸货次数的一项：名称和选中状态（1 选中）
 */
public class LogisticsBean {
    private String name;
    private int state;

    public LogisticsBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    /**
     * Changing the state here only marks the choice locally.
     */
    public void setState(int state) {
        this.state = state;
    }
}
