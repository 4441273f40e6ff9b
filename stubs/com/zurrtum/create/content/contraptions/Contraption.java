// Stand-in for the Create port.
package com.zurrtum.create.content.contraptions;

public class Contraption {
    public AbstractContraptionEntity entity;
    public Contraption(AbstractContraptionEntity entity) { this.entity = entity; }
}
