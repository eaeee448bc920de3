/*
 * Mutable pair of integer x and y coordinates.
 */
package com.ma.five_point;

public class Position {

    public int x;
    public int y;
    public Position(){}
    public Position(int newX, int newY){
        x=newX;
        y=newY;
    }
}
