package com.ixnelin.swadhaardost.model;

/**
 * Class used to store one income or expense type: a position id, a type code and a name.
 */
public class TypeGetSet {

    /**
     * The entry's position in the server's list.
     */
    private int id;
    /**
     * A type code such as "OT" or "OI".
     */
    private String type;
    private String name;

    public TypeGetSet() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
