/*
 * Read-only holder for one bank card's id, bank name, card number and integer state. The class has
 * getters but no setters and no constructor that takes values.
 */
package example.com.fristsquare.ui.meFragment.acount;

/**
 * A bank card of ShopCenterApi/getUserBankCardList.
 */
public class BankListbean {
    private String id;
    private String bank_name;
    private String bank_num;
    private int state;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_num() {
        return bank_num;
    }

    public int getState() {
        return state;
    }
}
