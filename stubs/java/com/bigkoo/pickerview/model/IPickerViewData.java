// Stand-in for Android-PickerView's model.IPickerViewData (no registry serves the library): the text
// an option shows in the picker.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
