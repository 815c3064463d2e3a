/*
 * Lays out and prints an order slip through a PrintPort: a header with shop name and order number,
 * then one fixed-height block per goods item, then a single print call. The constructor sets how
 * many blocks are drawn. Lable must run after it and reads every text value from beans.
 */
package example.com.fristsquare.bean;

import com.application.print.PrintPort;

public class PrintLabel {

    public  PrintBean beans;
    /**
     * Height in pixels of one goods block; every line and text in a block is offset by i*h.
     */
    public static int h = 248;
    public static int size = 3;
    private int count;

    /**
     * size is static and shared, so each label keeps its own block count in count. deviation must
     * not exceed the goods list length, or get(i) throws.
     */
    public PrintLabel (PrintBean b, int deviation) {
        beans = b;
        size = deviation;
        count = deviation;
    }

    public void  Lable (PrintPort printport) {
        // Page height grows with the block count. 260 covers the header down to the separator at
        // 256 plus 4 pixels, so count 2 gives 260+2*248 = 756.
        printport.pageSetup(586, 260+count*h);   //设置页面参数（宽度单位像素，高度单位像素）
        printport.drawText(122, 128, "1号广场货物单",3, 0, 0, false,false);  // 标题
        printport.drawText(82, 176, "店铺名称:",3, 0, 1, false,false);
        printport.drawText(262, 176, beans.getShop_name(),3, 0, 0, false,false);
        printport.drawText(82, 216, "订单号:",3, 0, 1, false,false);
        printport.drawText(262, 216, beans.getOrder_sn(),2, 0, 0, false,false);
        printport.drawLine(2, 0, 256, 586, 256, false);
        // Block i spans y = 256+i*248 to 504+i*248, so the next block starts exactly on this
        // block's bottom separator. For i=1 that is 504 to 752.
        for (int i=0; i<count; i++) {
            // 商品货物 表格
            printport.drawLine(2, 568, 128+96+32+i*h, 568, 128+320+56+i*h, false);//竖线
            // Item numbers are 1-based, so the first block is labelled 1.
            printport.drawText(6, 128+192+36+i*h, 32, 392, ""+(i+1), 2, 0, 1, false, false);     // 商品编号 —— 左
            printport.drawText(42, 128+128+8+i*h, "商品名称",3, 0, 1, false,false);
            printport.drawText(262, 128+128+8+i*h, beans.getGoods_info().get(i).getGoods_name(),3, 0, 0, false,false);
            printport.drawText(42, 128+160+16+i*h, "商品规格",3, 0, 1, false,false);
            printport.drawText(262, 128+160+16+i*h, beans.getGoods_info().get(i).getGoods_spec_value(),3, 0, 0, false,false);
            printport.drawText(42, 128+192+24+i*h, "数量、单价",3, 0, 1, false,false);
            printport.drawText(262, 128+192+24+i*h, beans.getGoods_info().get(i).getBuy_number()+"*"+beans.getGoods_info().get(i).getShop_price(),3, 0, 0, false,false);
            printport.drawText(42, 128+224+32+i*h, "商品单个成本",3, 0, 0, false,false);
            printport.drawText(262, 128+224+32+i*h, beans.getGoods_info().get(i).getGoods_cost(),3, 0, 0, false,false);
            printport.drawText(42, 128+256+40+i*h, "运费/件数",3, 0, 0, false,false);
            printport.drawText(262, 128+256+40+i*h, beans.getGoods_info().get(i).getFirst_freight(),3, 0, 0, false,false);
            printport.drawText(42, 128+288+48+i*h, "合计金额",3, 0, 0, false,false);
            printport.drawText(262, 128+288+48+i*h, beans.getGoods_info().get(i).getTotal_amount(),3, 0, 0, false,false);
            printport.drawLine(2, 0, 128+320+56+i*h, 586, 128+320+56+i*h, false);
        }
        printport.print(0, 0);
    }
}
