/*
 * Plain mutable record shared by the database, the list and the editors. An id of 0 means not yet
 * stored, because the insert turns 0 into a new row id.
 */
package model;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the Note table. content is the `desc` column; createdAt is text in the form
 * "dd MMM yyyy HH:mm:ss".
 */
public class Note implements Serializable {
    public long id;
    public String name;
    public String content;
    public String createdAt;
    public int backgroundColor;
    public boolean locked;
    public boolean pinned;
    public boolean archived;
    public boolean deleted;
    public Date deletedOn;
    public Date modifiedOn;
}
