# Account routes of the stand-in: SMS codes, register, login, password reset, profile, avatar, binding, robot, follows.
import hashlib
import random

from core import catalog, err, need_user, next_id, now, ok, outbox, route, store

# Fields the app's user models (LoginModel.Data, UserInfoModel...User_info) read beside the stored ones.
EXTRA = {'email': '', 'token': '', 'account_type': '1', 'is_check_mobile': '1', 'qq_no': '',
         'shopping_amount': '0.00', 'price_per': '', 'is_disabled': '0', 'speed_count': '0', 'show_qq': '1',
         'show_weixin': '1', 'show_mobile': '1', 'is_robot_user': '0', 'device_no': '', 'update_link': ''}


def by_mobile(mobile):
    return next((u for u in store['users'].values() if u['mobile'] == mobile), None)


def code_ok(mobile, code):
    return bool(code) and code == store['sms'].get(mobile)


def info(u):
    d = dict(EXTRA, referral_code=u['user_id'], recommend_code=u['user_id'])
    d.update({k: str(v) for k, v in u.items()})
    if u['bind_token']:
        d['is_robot_user'] = '1'
    return d


@route('/inside/mobile/register_send_sms')
def register_send_sms(p):
    mobile = p.get('mobile', '')
    if not mobile:
        return err(1005, '请输入手机号码')
    code = str(random.randint(100000, 999999))
    store['sms'][mobile] = code
    outbox(mobile, code)
    return ok(msg='发送成功')


@route('/inside/mobile/register')
def register(p):
    mobile, password = p.get('mobile', ''), p.get('password', '')
    if not mobile or not password:
        return err(1005, '手机号和密码不能为空')
    if not code_ok(mobile, p.get('mobile_code')):
        return err(1003, '验证码错误')
    if by_mobile(mobile):
        return err(1006, '该手机号已注册')
    del store['sms'][mobile]
    uid = str(10000 + next_id('users'))
    store['users'][uid] = {
        'user_id': uid, 'id': uid, 'mobile': mobile, 'password': password, 'parent_id': p.get('parent_id', ''),
        'nickname': mobile, 'realname': '', 'alipay_no': '', 'head_ico': 'head/default.jpg', 'amount': '0.00',
        'point': '0.00', 'level': '1', 'bind_token': '', 'robot_qq': '', 'qq_open_id': '', 'wx_open_id': '',
        'create_time': now()}
    return ok(msg='注册成功')


@route('/inside/mobile/login')
def login(p):
    u = by_mobile(p.get('mobile', ''))
    if u is None or u['password'] != p.get('password'):
        return err(1004, '账号或密码错误')
    return ok(info(u), '登录成功')


@route('/inside/mobile/m_reset_password')
def m_reset_password(p):
    mobile, password = p.get('mobile', ''), p.get('new_password', '')
    if not mobile or not password:
        return err(1005, '手机号和密码不能为空')
    if not code_ok(mobile, p.get('code')):
        return err(1003, '验证码错误')
    u = by_mobile(mobile)
    if u is None:
        return err(1007, '该手机号未注册')
    del store['sms'][mobile]
    u['password'] = password
    return ok(msg='密码修改成功')


@route('/inside/mobile/m_get_user_info')
def m_get_user_info(p):
    return ok({'user_info': info(need_user(p))})


@route('/inside/mobile/m_edit_account_info')
def m_edit_account_info(p):
    u = need_user(p)
    for k in ('nickname', 'realname', 'alipay_no'):
        if k in p:
            u[k] = p[k]
    return ok(msg='修改成功')


@route('/inside/mobile/m_upload_head_ico')
def m_upload_head_ico(p):
    u = need_user(p)
    data = p.get('_files', {}).get('upload')
    if data is None:
        return err(1008, '请选择图片')
    u['head_ico'] = 'head/%s_%d.jpg' % (u['user_id'], next_id('head_ico'))
    u['head_size'] = str(len(data))
    store['uploads'][u['user_id']] = data
    return ok({'head_ico': u['head_ico']}, '上传成功')


@route('/inside/mobile/login_bind_exits_account')
def login_bind_exits_account(p):
    mobile = p.get('mobile', '')
    if not code_ok(mobile, p.get('mobile_code')):
        return err(1003, '验证码错误')
    u = by_mobile(mobile)
    if u is None:
        return err(1007, '该手机号未注册')
    field = {'qq': 'qq_open_id', 'weixin': 'wx_open_id'}.get(p.get('type'))
    if field is None or not p.get('open_id'):
        return err(1005, '绑定类型错误')
    del store['sms'][mobile]
    u[field] = p['open_id']
    return ok({'user_info': info(u)}, '绑定成功')


@route('/inside/mobile/m_bind_robot')
def m_bind_robot(p):
    u = need_user(p)
    u['bind_token'] = hashlib.md5((u['user_id'] + u['create_time']).encode()).hexdigest()[:8].upper()
    u['robot_qq'] = '10000'
    return ok({'bind_token': u['bind_token'], 'robot_qq': u['robot_qq']})


@route('/inside/mobile/m_get_collection')
def m_get_collection(p):
    # Nobody logged in (user_id "0") follows nothing: the home still gets its list header with the shortcuts.
    goods = {str(g['goods_id']): g for g in catalog().get('goods', [])}
    rows = []
    for gid in store['follows'].get(p.get('user_id'), []):
        g = goods.get(str(gid))
        if g:
            img = g.get('goods_img', '')
            rows.append({'goods_id': str(g['goods_id']), 'goods_name': g['goods_name'],
                         'goods_img': img if img.startswith('http') else 'https://image.shop.example/' + img})
    return ok(rows)
