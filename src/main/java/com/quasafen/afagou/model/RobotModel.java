/*
 * Carries an int status code and a nested Data holding two strings. Both levels are read-only
 * here, and getData() or either string may be null.
 */
package com.quasafen.afagou.model;

/**
 * 机器人设置: the bind token and the robot's QQ number from inside/mobile/m_bind_robot.
 */
public class RobotModel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String bind_token;
        private String robot_qq;

        public String getBind_token() {
            return bind_token;
        }

        public String getRobot_qq() {
            return robot_qq;
        }
    }
}
