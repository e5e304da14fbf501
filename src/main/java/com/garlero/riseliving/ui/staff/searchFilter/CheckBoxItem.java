package com.garlero.riseliving.ui.staff.searchFilter;

/**
 * One row of the search-criteria checkbox list: its title and whether it is ticked.
 */
public class CheckBoxItem {
    private final String tittle;
    private boolean checked;

    public CheckBoxItem(String tittle, boolean checked) {
        this.tittle = tittle;
        this.checked = checked;
    }

    public String getTittle() {
        return tittle;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
