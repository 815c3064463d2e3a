/*
 * Declares an address class with no fields or methods.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders.address;

public class SelectAddressBean {
}
