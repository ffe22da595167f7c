package com.google.android.gms.tasks;

// Stand-in for Play services' Task (not served), as copied listeners receive it.

public abstract class Task {
}
