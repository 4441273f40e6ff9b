// Stand-in for the Create port.
package com.zurrtum.create.content.logistics.item.filter.attribute;

public interface ItemAttributeType {
    ItemAttribute createAttribute();
}
