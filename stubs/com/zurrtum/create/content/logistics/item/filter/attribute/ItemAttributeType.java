// Stand-in for the Create port's ItemAttributeType.
package com.zurrtum.create.content.logistics.item.filter.attribute;

public interface ItemAttributeType {
    ItemAttribute createAttribute();
}
