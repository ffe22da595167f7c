package com.google.android.material.datepicker;

// Stand-in for the material date picker fragment a copied click listener calls by letter name.

public abstract class l_2 {
    public abstract void U();
}
