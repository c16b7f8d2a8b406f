/*
 * Holds a category screen's data: category entries, home videos, and one option whose values are
 * picked by index. The lists are stored as passed, so callers fill them in place.
 */
package com.dornenex.healthu.wl.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A category screen's state: its categories, its home entries and one option to pick a value of.
 */
public class CategoryBean {
    private final List<CategoryItem> categories;
    private final List<VideoBean> homeList;
    private final Option option;

    public CategoryBean(List<CategoryItem> categories, List<VideoBean> homeList, Option option) {
        this.categories = categories;
        this.homeList = homeList;
        this.option = option;
    }

    /**
     * Starts with empty mutable lists and an option with no values, so callers can add to every
     * list without null checks.
     */
    public static CategoryBean create() {
        return new CategoryBean(new ArrayList<>(), new ArrayList<>(), new Option(new ArrayList<>()));
    }

    public List<CategoryItem> getCategories() {
        return categories;
    }

    public List<VideoBean> getHomeList() {
        return homeList;
    }

    public Option getOption() {
        return option;
    }

    public static class Option {
        private final List<String> values;
        /**
         * Defaults to 0 and is not range-checked; getText(0) on an empty values list throws
         * IndexOutOfBoundsException.
         */
        private int selectedIndex;

        public Option(List<String> values) {
            this.values = values;
        }

        public List<String> getValues() {
            return values;
        }

        public String getText(int index) {
            return values.get(index);
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }
}
