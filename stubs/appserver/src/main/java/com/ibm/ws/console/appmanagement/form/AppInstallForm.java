// Stand-in for the application server's install wizard form: the table columns and choices of one step.
package com.ibm.ws.console.appmanagement.form;

import com.ibm.ws.console.core.form.AbstractDetailForm;

public class AppInstallForm extends AbstractDetailForm {
    private static final long serialVersionUID = 1L;
    private String[] column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11;
    private String[] checkBoxes, checkBoxes1, checkBoxes2, radioButtons, selectedList, selectedList2;
    private String goalString;

    public String[] getColumn0() { return column0; }
    public void setColumn0(String[] v) { column0 = v; }
    public String[] getColumn1() { return column1; }
    public void setColumn1(String[] v) { column1 = v; }
    public String[] getColumn2() { return column2; }
    public void setColumn2(String[] v) { column2 = v; }
    public String[] getColumn3() { return column3; }
    public void setColumn3(String[] v) { column3 = v; }
    public String[] getColumn4() { return column4; }
    public void setColumn4(String[] v) { column4 = v; }
    public String[] getColumn5() { return column5; }
    public void setColumn5(String[] v) { column5 = v; }
    public String[] getColumn6() { return column6; }
    public void setColumn6(String[] v) { column6 = v; }
    public String[] getColumn7() { return column7; }
    public void setColumn7(String[] v) { column7 = v; }
    public String[] getColumn8() { return column8; }
    public void setColumn8(String[] v) { column8 = v; }
    public String[] getColumn9() { return column9; }
    public void setColumn9(String[] v) { column9 = v; }
    public String[] getColumn10() { return column10; }
    public void setColumn10(String[] v) { column10 = v; }
    public String[] getColumn11() { return column11; }
    public void setColumn11(String[] v) { column11 = v; }
    public String[] getCheckBoxes() { return checkBoxes; }
    public void setCheckBoxes(String[] v) { checkBoxes = v; }
    public String[] getCheckBoxes1() { return checkBoxes1; }
    public void setCheckBoxes1(String[] v) { checkBoxes1 = v; }
    public String[] getCheckBoxes2() { return checkBoxes2; }
    public void setCheckBoxes2(String[] v) { checkBoxes2 = v; }
    public String[] getRadioButtons() { return radioButtons; }
    public void setRadioButtons(String[] v) { radioButtons = v; }
    public String[] getSelectedList() { return selectedList; }
    public void setSelectedList(String[] v) { selectedList = v; }
    public String[] getSelectedList2() { return selectedList2; }
    public void setSelectedList2(String[] v) { selectedList2 = v; }
    public String getGoalString() { return goalString; }
    public void setGoalString(String v) { goalString = v; }
}
