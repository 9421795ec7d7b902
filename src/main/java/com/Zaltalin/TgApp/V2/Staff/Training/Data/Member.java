package com.Zaltalin.TgApp.V2.Staff.Training.Data;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * A member found by the staff's member search. Sorted by name; the same member (equal id) keeps
 * its row when the list is updated.
 */
public class Member implements Comparable<Member>, Serializable {

    public final String id;
    public final String fullName;
    public final String imageUrl;

    public Member(String id, String fullName, String imageUrl) {
        this.id = id;
        this.fullName = fullName;
        this.imageUrl = imageUrl;
    }

    @Override
    public int compareTo(@NonNull Member other) {
        return fullName.compareTo(other.fullName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Member && id.equals(((Member) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
