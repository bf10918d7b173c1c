/*
 * Maps one integer position to another; implementers define the translation rule.
 */
package com.selneren.controls;

public interface PositionMapper {

    int mapPosition(int position);

}
