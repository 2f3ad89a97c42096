package com.priritor.baiwancangshu.bena;

/**
 * Reply of Shelf/addToShelf: addShelf is "1" when the books were added.
 */
public class AddToShelf {
    private String addShelf;

    public String getAddShelf() {
        return addShelf;
    }
}
